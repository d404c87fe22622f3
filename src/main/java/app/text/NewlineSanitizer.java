package app.text;

public abstract class NewlineSanitizer {
    // Replaces the literal escape sequences \r\n and \n (not real line breaks) with \s
    public static String replaceNewlines(String text){
        // The CRLF sequence is replaced first. Otherwise its \n part would be replaced alone,
        // leaving a literal \r behind.
        return text
            .replace("\\r\\n", "\\s")
            .replace("\\n", "\\s");
    }
}
