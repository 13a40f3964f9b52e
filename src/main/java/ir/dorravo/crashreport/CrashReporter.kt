/*
 * Assembles one crash event for a throwable and posts it through the API from networkCourier.
 * reportCrash reads app data from the package manager and applicationInfoHelper, and device and OS
 * data from Build fields and deviceInfoHelper. It adds user and session identifiers, the stored
 * event count, and up to five exceptions from the cause chain, then packs everything into a
 * SentryCrashModel. All data are read synchronously on the calling thread. The send call carries
 * an X-Sentry-Auth header keyed by the configured sentryDsn and is handed to d_2.k.
 */
package ir.dorravo.crashreport

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import ir.dorravo.Metrix
import ir.dorravo.UserInfoHolder
import ir.dorravo.config.MetrixConfig
import ir.dorravo.config.MetrixGlobals
import ir.dorravo.network.NetworkCourier
import ir.dorravo.sentry.model.AppModel
import ir.dorravo.sentry.model.ContextModel
import ir.dorravo.sentry.model.DeviceModel
import ir.dorravo.sentry.model.ExceptionModel
import ir.dorravo.sentry.model.ExtrasModel
import ir.dorravo.sentry.model.FrameModel
import ir.dorravo.sentry.model.ModulesModel
import ir.dorravo.sentry.model.OSModel
import ir.dorravo.sentry.model.SdkModel
import ir.dorravo.sentry.model.SentryCrashModel
import ir.dorravo.sentry.model.StackTraceModel
import ir.dorravo.sentry.model.TagsModel
import ir.dorravo.sentry.model.UserModel
import ir.dorravo.session.SessionIdProvider
import ir.dorravo.store.EventStore
import ir.dorravo.utils.ApplicationInfoHelper
import ir.dorravo.utils.DeviceInfoHelper
import k.f.b.f.q.d_2
import java.util.Locale

@SuppressLint("HardwareIds")
internal class CrashReporter(
    private val context: Context,
    private val networkCourier: NetworkCourier,
    private val applicationInfoHelper: ApplicationInfoHelper,
    private val deviceInfoHelper: DeviceInfoHelper,
    private val sessionIdProvider: SessionIdProvider,
    private val userInfoHolder: UserInfoHolder,
    private val eventStore: EventStore,
    private val metrixConfig: MetrixConfig
) {
    /**
     * The message falls back from the argument to throwable.message, then to the direct cause's
     * message, then to an empty string. For example, null, null and a cause saying "timeout" give
     * "timeout".
     */
    fun reportCrash(throwable: Throwable, message: String?) {
        // The whole DSN value is later placed as sentry_key in the auth header.
        val sentryDsn = metrixConfig.getConfig().sentryDsn

        // It could be either `message` or `throwable.message`
        val finalMessage = message ?: throwable.message ?: throwable.cause?.message ?: ""

        // Module infos
        val modulesModel = ModulesModel("1.1.3")

        // SDK infos
        val sdkModel = SdkModel("1.1.3", 100100399, "android")

        // App modules
        val appName = context.applicationContext.applicationInfo.name
        val packageManager = applicationInfoHelper.context.packageManager
        // Null when no package manager is available or the package lookup fails.
        val appVersionName = if (packageManager != null) {
            try {
                packageManager.getPackageInfo(applicationInfoHelper.context.packageName, 0)?.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        } else {
            null
        }
        val appBuildNumber = applicationInfoHelper.getVersionCodeLong()
        val appId = MetrixGlobals.appId
        val appBundleId = context.applicationContext.packageName
        val appVersionCode = applicationInfoHelper.getVersionCode()
        val appStartTime = applicationInfoHelper.getBuildNumber()

        // Device info
        val deviceName = deviceInfoHelper.getDeviceName()
        val model = d_2.C(Build.MODEL)
        val upperModel = d_2.C(Build.MODEL)?.uppercase(Locale.ENGLISH)
        val architecture = deviceInfoHelper.getArchitecture()
        val manufacturer = d_2.C(Build.MANUFACTURER)
        val brand = d_2.C(Build.BRAND)
        val memorySize = deviceInfoHelper.getMemoryInfo()?.totalMemory
        val freeMemory = deviceInfoHelper.getMemoryInfo()?.freeMemory
        val lowMemory = deviceInfoHelper.getMemoryInfo()?.lowMemory

        // Context model
        val appModel = AppModel(
            appName = appName,
            appVersionName = appVersionName,
            appBuildNumber = appBuildNumber,
            appId = appId,
            appBundleId = appBundleId,
            appVersionCode = appVersionCode,
            appStartTime = appStartTime
        )

        // In the emulator check below, && binds tighter than ||, so the first six tests form one
        // group that must all hold. QC_Reference_Phone only counts for a manufacturer other than
        // Xiaomi. Resolution is formatted as x*y of getScreenSize, for example "1080*2400".
        val appDeviceModel = DeviceModel(
            model,
            upperModel,
            architecture,
            manufacturer,
            deviceName,
            brand,
            memorySize,
            freeMemory,
            lowMemory,
            // Whether the device looks like an emulator
            Build.FINGERPRINT.startsWith("google/sdk_gphone_") && Build.FINGERPRINT.endsWith(":user/release-keys")
                    && Build.MANUFACTURER == "Google" && Build.PRODUCT.startsWith("sdk_gphone_") && Build.BRAND == "google"
                    && Build.MODEL.startsWith("sdk_gphone_")
                    || Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.BOARD == "QC_Reference_Phone" && !Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.HOST == "Build2"
                    || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || "google_sdk" == Build.PRODUCT,
            try {
                // Any failure while reading the density leaves it null instead of aborting the
                // report.
                deviceInfoHelper.context.resources.displayMetrics.densityDpi
            } catch (e: Throwable) {
                null
            },
            resolution = deviceInfoHelper.getScreenSize().let { "${it.x}*${it.y}" }
        )

        val osModel = OSModel(
            name = "Android",
            version = d_2.C(Build.VERSION.RELEASE),
            apiLevel = Build.VERSION.SDK_INT,
            rooted = deviceInfoHelper.isRooted()
        )

        // id comes from userInfoHolder, userId from deviceInfoHelper.idHolder, and deviceId from
        // the Settings.Secure android_id value.
        val user = UserModel(
            id = userInfoHolder.getUserId(),
            userId = deviceInfoHelper.idHolder.id,
            deviceId = d_2.C(
                Settings.Secure.getString(deviceInfoHelper.context.contentResolver, "android_id")
            )
        )

        // The extras that follow record how many events eventStore holds at this moment. They also
        // record whether the imported Metrix class's canonical name differs from the literal
        // "ir.dorravo.Metrix".
        val contextModel = ContextModel(sdkModel, appModel, osModel, appDeviceModel, user)

        // Exception extras
        val extras = ExtrasModel(
            eventQueue = eventStore.getEvents().size,
            multiService = Metrix::class.java.canonicalName != "ir.dorravo.Metrix"
        )

        // isLoggedIn is true exactly when the user id is non-empty, and buildRelease is always
        // "stable" through ReleaseChannel.toString.
        val tag = TagsModel(
            brand = d_2.C(Build.BRAND),
            bundleId = context.applicationContext.packageName,
            osName = "android",
            appVersion = applicationInfoHelper.getVersionCode(),
            buildNumber = applicationInfoHelper.getBuildNumber(),
            buildRelease = ReleaseChannel.STABLE.toString(),
            environment = "error",
            platform = d_2.C(Build.VERSION.RELEASE),
            rooted = deviceInfoHelper.isRooted(),
            sessionId = sessionIdProvider.getSessionNumber(),
            isLoggedIn = userInfoHolder.getUserId().isNotEmpty()
        )

        // Exceptions
        val exceptions = mutableListOf<ir.dorravo.sentry.model.ExceptionModel>()
        // Holds the throwable and its causes. The cap of five also ends the walk on a cause chain
        // that loops back on itself.
        val causes = mutableListOf<Throwable>()
        causes.add(throwable)

        // Collect the throwable and at most four of its causes
        var loopThrowable = throwable.cause

        // Example: a chain of seven throwables leaves the outer one plus its first four causes.
        while (loopThrowable != null && causes.size < 5) {
            causes.add(loopThrowable)
            loopThrowable = loopThrowable.cause
        }

        causes.forEach {
            val frames = mutableListOf<FrameModel>()
            val type = it.javaClass.canonicalName
            val value = it.message
            var function: String
            var lineno: Int
            var filename: String

            // Adds one frame per stack element, in the order Java reports them, with the most
            // recent call first. The class name fills both the first and second FrameModel
            // arguments.
            it.stackTrace.forEach { item ->
                function = item.className
                filename = item.className
                lineno = item.lineNumber
                val frame = FrameModel(function, filename, item.isNativeMethod, item.methodName, lineno)
                frames.add(frame)
            }

            // Exceptions are listed with the outer throwable first, then each cause in turn.
            exceptions.add(
                ir.dorravo.sentry.model.ExceptionModel(
                    type, value, stackTrace = StackTraceModel(frames)
                )
            )
        }

        val throwableModel = SentryCrashModel(
            message = finalMessage, release = "1.1.3",
            module = modulesModel,
            context = contextModel,
            tag = tag,
            extras = extras,
            exception = exceptions
        )

        // The header map carries the auth header and a JSON content type. The resulting call is
        // passed to d_2.k together with an empty array and null.
        d_2.k(
            networkCourier.getApi().sendCrash(
                mapOf("X-Sentry-Auth" to "Sentry sentry_version=6," + "sentry_client=sentry-java/1.7.5,sentry_key=$sentryDsn" ,"Content-Type" to "application/json"),
                throwableModel
            ),
            arrayOf(),
            null
        )
    }

    enum class ReleaseChannel {
        DEVELOPMENT,

        ALPHA,

        BETA,

        STABLE;

        /**
         * Lowercases with Locale.ROOT, so the result, for example "stable", does not depend on the
         * device's default locale.
         */
        override fun toString(): String {
            return name.lowercase(Locale.ROOT)
        }
    }
}
