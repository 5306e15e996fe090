package app.model2;

/**
 * The welcome reward of charge/welcome as the server sends it: name is the popup title, title the
 * ad code, retryCount the reward count; meta holds the multiple, the video ad code (item.label)
 * and the claim code (author).
 */
public class ProductRecord {
    public String name;
    public String title;
    public int retryCount;
    public Meta meta;

    public static class Meta {
        public int multipleCount;
        public Item item;
        public String author;
    }

    public static class Item {
        public String label;
    }
}
