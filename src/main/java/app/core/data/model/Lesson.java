package app.core.data.model;

/** A store product; pending rows carry only a description. */
public class Lesson {
    private String productToken = "";
    private String name = "";
    private String price = "";
    private String imageUrl = "";
    private String description = "";
    private String iconUrl = "";
    private String featured = "";

    public String getProductToken() {
        return productToken;
    }

    public void setProductToken(String productToken) {
        this.productToken = productToken;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getFeatured() {
        return featured;
    }

    public void setIsFeatured(String featured) {
        this.featured = featured;
    }

    public void setFeatured(String featured) { setIsFeatured(featured); }

    /** The product's name, or the description of a pending row. */
    public String getTitle() {
        return name.isEmpty() ? description : name;
    }
}
