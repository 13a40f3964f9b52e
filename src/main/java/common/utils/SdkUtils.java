package common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public class SdkUtils {
    public static class Common {
        /** The application's manifest meta-data, an empty bundle when there is none. */
        public static Bundle getMetaData(Context context) {
            try {
                Bundle metaData = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                return metaData != null ? metaData : new Bundle();
            } catch (PackageManager.NameNotFoundException e) {
                return new Bundle();
            }
        }

        public static boolean isEmpty(String text) {
            return TextUtils.isEmpty(text);
        }

        public static boolean isClassAvailable(String className) {
            try {
                Class.forName(className);
                return true;
            } catch (Throwable e) {
                return false;
            }
        }
    }
}
