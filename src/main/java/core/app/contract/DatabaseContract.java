package core.app.contract;

public class DatabaseContract {
    public static final String LESSON_TABLE = "lessons";
    public static final String CATEGORY_TABLE = "categories";
    public static final String SUB_CATEGORY_TABLE = "sub_categories";
    public static final String CONTENT_TABLE = "contents";
}
