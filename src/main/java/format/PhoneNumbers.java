package format;

public abstract class PhoneNumbers {

    public static String normalize(String phone) {
        // Keeps only digits and plus signs, then turns a leading plus into 00; e.g. "+1 (555) 010"
        // gives "001555010".
        String normalizedPhone = phone.replaceAll("[^0-9+]", "");
        if (normalizedPhone.startsWith("+")) normalizedPhone = normalizedPhone.replaceFirst("\\+", "00");
        return normalizedPhone;
    }

    public static String toInternational(String phone) {
        String normalizedPhone = normalize(phone);
        // Reverses the prefix: "00 44 1" gives "+441".
        if (normalizedPhone.startsWith("00")) normalizedPhone = "+" + normalizedPhone.substring(2);
        return normalizedPhone;
    }

    /** The number as shown for editing: the international form that the contact form's PhoneNumberValidator accepts. */
    public static String toNational(String phone) {
        if (phone == null) return null;
        return toInternational(phone);
    }
}
