package app.toast;

public class ToastUtil extends ui.ToastHelper {
}
