package app.toast;

public class ToastHelper extends ui.ToastHelper {
}
