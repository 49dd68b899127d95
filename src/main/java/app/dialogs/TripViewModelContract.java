package app.dialogs;

/**
 * One page of the intro dialog (IntroPagesDialogFragment). The page's title, image and texts are
 * fixed resources chosen by TutorialPageClickListener, so a page carries no data of its own; the
 * list of pages only sets how many there are.
 */
public final class TripViewModelContract {
}
