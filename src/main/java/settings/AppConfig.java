package settings;

public class AppConfig extends config.AppConfig {
}
