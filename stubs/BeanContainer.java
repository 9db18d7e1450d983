// Stand-in for the EJB container's part (no served container runs EJB 2 beans with this stub on
// Java 17): it exports beans to the ORB, is their EJBHome and makes their Handles.

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;

/**
 * The home of the beans it deploys. Its own EJBHome members are called by nothing here.
 */
public class BeanContainer implements EJBHome {

	private final ORB orb;

	/**
	 * The container exports itself too, so that a bean's getEJBHome() can hand on its reference.
	 */
	public BeanContainer(ORB orb) {
		this.orb = orb;
		export(this);
	}

	/**
	 * Exports a target with the ORB's reflective tie and returns its reference.
	 * PortableRemoteObject.exportObject would find no generated tie and fall back to JRMP.
	 */
	public org.omg.CORBA.Object export(Remote target) {
		Tie tie = com.sun.corba.ee.spi.orb.ORB.getPresentationManager().getTie();
		Util.registerTarget(tie, target);
		tie.orb(orb);
		return tie.thisObject();
	}

	public Handle getHandle(EJBObject object) {
		return new BeanHandle(object);
	}

	/**
	 * A bean's handle. It goes by value; the bean in it travels as its reference.
	 */
	static class BeanHandle implements Handle {

		private static final long serialVersionUID = 1L;

		private final EJBObject object;

		BeanHandle(EJBObject object) {
			this.object = object;
		}

		public EJBObject getEJBObject() {
			return object;
		}

	}

	/**
	 * remove, getEJBMetaData and getHomeHandle throw UnsupportedOperationException in this stub,
	 * while a real EJB home removes the bean by handle or key and returns its metadata or home
	 * handle.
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
