/*
 * Declares the two document operations on top of EJBObject; every call may throw RemoteException.
 */
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of a document, as its clients see it through _DocumentRemote_Stub.
 */
public interface DocumentRemote extends EJBObject {

	void addPage(Page page) throws RemoteException;

	String analyze() throws RemoteException;

}
