// Stand-in for the client stub of javax.ejb.EJBHome that EJB containers ship. With static stubs the
// ORB loads it when getEJBHome() narrows its result. Nothing here calls an EJBHome member.
package org.omg.stub.javax.ejb;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Stub;

public class _EJBHome_Stub extends Stub implements EJBHome {

	private static final String[] _type_ids = {
		"RMI:javax.ejb.EJBHome:0000000000000000",
	};

	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * These throw here; a generated stub would forward each call to the remote home.
	 */
	public void remove(Handle handle) {
		throw new UnsupportedOperationException();
	}

	public void remove(Object primaryKey) {
		throw new UnsupportedOperationException();
	}

	public EJBMetaData getEJBMetaData() {
		throw new UnsupportedOperationException();
	}

	public HomeHandle getHomeHandle() {
		throw new UnsupportedOperationException();
	}

}
