/*
 * Immutable carrier of one page's text, sent by value from client to servant and read by analyze.
 */
import java.io.Serializable;

/**
 * The text of one page. It travels by value, so the servant gets its own copy.
 */
public class Page implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String text;

	public Page(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

}
