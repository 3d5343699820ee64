package app.config;

public class AppConfig extends config.AppConfig {
}
