package ui;

public class UiStateHolder {
}
