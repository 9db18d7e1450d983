/*
 * Holds one document's pages in an in-memory list that remote callers fill with addPage and read
 * with analyze, both synchronized on the bean. The EJBObject members answer from the name and the
 * BeanContainer given at construction, which is both the home returned and the maker of handles.
 */
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Util;

/**
 * The servant of one document: its pages in order. Its EJBObject members go through the container
 * that deployed it.
 */
public class DocumentBean implements DocumentRemote {

	private final String name;
	private final BeanContainer container;
	private final List<Page> pages = new ArrayList<>();

	public DocumentBean(String name, BeanContainer container) {
		this.name = name;
		this.container = container;
	}

	// The ORB dispatches calls on several threads, so the pages are guarded.
	public synchronized void addPage(Page page) {
		pages.add(page);
	}

	/**
	 * Counts the pages and the whitespace-separated words over all of them.
	 */
	public synchronized String analyze() {
		// Example: pages "one  two", "\tthree\n" and "" strip to "one  two", "three" and "",
		// giving 2 + 1 + 0 words. The empty check is needed because splitting "" yields one empty
		// element.
		int words = 0;
		for (Page page : pages) {
			String text = page.getText().strip();
			if (!text.isEmpty()) {
				words += text.split("\\s+").length;
			}
		}
		return "pages: " + pages.size() + ", words: " + words;
	}

	public EJBHome getEJBHome() {
		return container;
	}

	public Handle getHandle() {
		return container.getHandle(this);
	}

	/**
	 * The key is the document's name.
	 */
	public Object getPrimaryKey() {
		return name;
	}

	public boolean isIdentical(EJBObject object) throws RemoteException {
		return name.equals(object.getPrimaryKey());
	}

	/**
	 * Takes the document out of the ORB; a later call on it fails with NoSuchObjectException.
	 */
	public void remove() throws RemoteException {
		Util.unexportObject(this);
	}

}
