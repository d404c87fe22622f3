// Stand-in: minified name of com.coolerfall.download.Priority (android-http-download-manager, not served).
package U0;

public enum r_2 { LOW, NORMAL, HIGH }
