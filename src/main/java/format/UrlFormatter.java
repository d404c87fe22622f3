package format;

public class UrlFormatter {

    public String stripScheme(String url) {
        String[] urlParts = url.split("://");
        if (urlParts.length > 1) {
            return urlParts[urlParts.length - 1];
        }
        return url;
    }

}
