package widgets;

/** A form field that can show a validation error under itself (null or empty hides it). */
public interface ErrorMessageTarget {
    void setErrorMessage(String errorMessage);
}
