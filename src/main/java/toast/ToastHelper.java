package toast;

public class ToastHelper extends ui.ToastHelper {
}
