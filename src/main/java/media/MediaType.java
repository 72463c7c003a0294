package media;

/**
 * 媒体类型
 */
public enum MediaType {
    /**
     * Enum constant names are the values used; order fixes ordinal().
     */
    MOVIE,          //Movie
    NOVEL,          //Novel
    COMIC           //Comic
}
