// Stand-in for app.validation.GalleryTemplate (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class GalleryTemplate {
    public static GalleryTemplate INSTANCE;
}
