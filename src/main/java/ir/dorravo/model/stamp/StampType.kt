/*
 * Kinds of parcel stamp. Each constant holds a short stampName, for example device for
 * DEVICE_INFO_STAMP and userAttr for USER_GLOBAL_ATTRIBUTES_STAMP.
 */
package ir.dorravo.model.stamp

enum class StampType(val stampName: String) {
    ACQUISITION_INFO_STAMP("acquisition"),
    APP_INFO_STAMP("app"),
    REFERRER_INFO_STAMP("referrer"),
    LOCATION_INFO_STAMP("location"),
    CONNECTION_INFO_STAMP("connection"),
    DEVICE_INFO_STAMP("device"),
    SIM_INFO_STAMP("sim"),
    USER_INFO_STAMP("user"),
    SYSTEM_ATTRIBUTES_STAMP("systemAttr"),
    USER_GLOBAL_ATTRIBUTES_STAMP("userAttr"),
}
