/*
 * Names three action kinds: delete, click and a general action.
 */
package app.notification.type

enum class ActionType {

    DELETE,
    CLICK,
    ACTION

}
