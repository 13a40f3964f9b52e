package app.core.base.config;

import android.os.Environment;

import app.core.data.network.ApiClient;

public class AppConfig {
    public static final String subMenuUrl = ApiClient.subCategoryUrl;
    /** Where the old screens keep downloaded files. */
    public static final String cachePath = Environment.getExternalStorageDirectory() + "/ZangehMadreseh_zarin/";
}
