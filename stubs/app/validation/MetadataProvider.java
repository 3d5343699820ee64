// Stand-in for app.validation.MetadataProvider (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class MetadataProvider {
    public static app.schema.ListValidator<StreamInfo> ITEMS_VALIDATOR;
    public static rules.ListValidator<ChunkConfig> VALIDATOR;
}
