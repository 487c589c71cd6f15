package app.util;

/**
 * The category picked on the Category screen, shared by the lists and the player.
 */
public class CategorySelection {
    public static String categoryId;
    public static String categoryName;
}
