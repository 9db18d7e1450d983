/*
 * Acts as the client-side CORBA stub for the DocumentRemote bean interface. Each method either
 * sends a request through the ORB or, when Util.isLocal reports the target lives in the same ORB,
 * calls the servant object directly. On the remote path a method writes its arguments, invokes,
 * reads the reply and re-runs itself on RemarshalException. On the local path the servant call
 * sits between _servant_preinvoke and _servant_postinvoke, and arguments, results and exceptions
 * pass through Util.copyObject. The Class objects needed to read and write values are looked up
 * lazily and cached in static fields shared by all methods.
 */
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _DocumentRemote_Stub extends Stub implements DocumentRemote {

	/**
	 * Repository ids this stub reports through _ids(), the most derived interface first, then
	 * javax.ejb.EJBObject.
	 */
	private static final String[] _type_ids = {
		"RMI:DocumentRemote:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
	};

	public String[] _ids() {
		return _type_ids;
	}

	public void addPage(Page page) throws RemoteException {
		// Util.isLocal is checked on every call, so a stub switches between the ORB path and the
		// direct servant path at run time.
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("addPage", true);
					// The Page class is resolved on first use and cached in pageClass. write_value
					// needs it to marshal the argument as a value type.
					out.write_value(page, (pageClass != null) ? pageClass : (pageClass = classForName("Page")));
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// An ApplicationException reply starts with the repository id of the thrown
					// exception. addPage declares no application exceptions, so any id becomes an
					// UnexpectedException.
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// A RemarshalException means the ORB wants the request sent again, so the
					// whole call is repeated by recursion with the same argument.
					addPage(page);
				} finally {
					// in is still null unless an ApplicationException reply was read, because
					// addPage has no return value to read.
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// Util.mapSystemException turns a CORBA system exception into the RemoteException
				// form that callers of the interface expect.
				throw Util.mapSystemException(ex);
			}
		} else {
			// _servant_preinvoke asks the ORB for the co-located servant for this operation,
			// checked against the DocumentRemote type.
			ServantObject so = _servant_preinvoke("addPage", ((documentRemoteClass != null) ? documentRemoteClass : (documentRemoteClass = classForName("DocumentRemote"))));
			if (so == null) {
				// A null servant means a direct call is not possible right now, so the method
				// calls itself again and re-checks Util.isLocal.
				addPage(page);
				return;
			}
			try {
				// The page is copied before the servant sees it, so changes the servant makes do
				// not reach the caller's object, just as over the wire.
				Page page0 = (Page) Util.copyObject(page, _orb());
				((DocumentRemote) so.servant).addPage(page0);
			} catch (Throwable ex) {
				// The thrown exception is copied too, and Util.wrapException converts the copy
				// into the exception the client should see.
				Throwable ex0 = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex0);
			} finally {
				// Every successful _servant_preinvoke is paired with this postinvoke, even when
				// the servant throws.
				_servant_postinvoke(so);
			}
		}
	}

	public String analyze() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("analyze", true);
					in = (InputStream) _invoke(out);
					// The String result comes back as a value type, read using the cached String
					// class.
					return (String) in.read_value(((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))));
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return analyze();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("analyze", ((documentRemoteClass != null) ? documentRemoteClass : (documentRemoteClass = classForName("DocumentRemote"))));
			if (so == null) {
				return analyze();
			}
			try {
				return ((DocumentRemote) so.servant).analyze();
			} catch (Throwable ex) {
				Throwable ex0 = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex0);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Lazily filled caches for the classes used when marshalling. Each is null until classForName
	 * first resolves it.
	 */
	static Class removeExceptionClass;
	static Class documentRemoteClass;
	static Class ejbHomeClass;
	static Class pageClass;
	static Class stringClass;

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so the marshalling
	 * expressions that call it need no checked handling.
	 */
	static Class classForName(String string) {
		try {
			return Class.forName(string);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public EJBHome getEJBHome() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					// The getter is sent as the attribute operation name _get_EJBHome, not as the
					// Java method name.
					org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
					in = _invoke(out);
					// The returned object reference is narrowed to EJBHome, not cast, because the
					// reference read from the stream is a generic CORBA object.
					return (EJBHome) PortableRemoteObject.narrow(in.read_Object(), (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return getEJBHome();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_EJBHome", ((documentRemoteClass != null) ? documentRemoteClass : (documentRemoteClass = classForName("DocumentRemote"))));
			if (so == null) {
				return getEJBHome();
			}
			try {
				EJBHome $result = ((DocumentRemote) so.servant).getEJBHome();
				return (EJBHome) Util.copyObject($result, _orb());
			} catch (Throwable ex) {
				Throwable ex0 = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex0);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public Handle getHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
					in = (InputStream) _invoke(out);
					// The handle is read as an abstract interface, so it may come back either as a
					// reference or as a value.
					return (Handle) in.read_abstract_interface();
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return getHandle();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_handle", ((documentRemoteClass != null) ? documentRemoteClass : (documentRemoteClass = classForName("DocumentRemote"))));
			if (so == null) {
				return getHandle();
			}
			try {
				Handle $result = ((DocumentRemote) so.servant).getHandle();
				return (Handle) Util.copyObject($result, _orb());
			} catch (Throwable ex) {
				Throwable ex0 = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex0);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public Object getPrimaryKey() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
					in = _invoke(out);
					// The primary key's type is not fixed, so it is read as a CORBA any through
					// Util.readAny.
					return Util.readAny(in);
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return getPrimaryKey();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_primaryKey", ((documentRemoteClass != null) ? documentRemoteClass : (documentRemoteClass = classForName("DocumentRemote"))));
			if (so == null) {
				return getPrimaryKey();
			}
			try {
				Object $result = ((DocumentRemote) so.servant).getPrimaryKey();
				return Util.copyObject($result, _orb());
			} catch (Throwable ex) {
				Throwable ex0 = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex0);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public boolean isIdentical(EJBObject object) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
					// The argument is written as a remote object reference, not by value.
					Util.writeRemoteObject(out, object);
					in = _invoke(out);
					return in.read_boolean();
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					String _id = in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					return isIdentical(object);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("isIdentical", ((documentRemoteClass != null) ? documentRemoteClass : (documentRemoteClass = classForName("DocumentRemote"))));
			if (so == null) {
				return isIdentical(object);
			}
			try {
				EJBObject object0 = (EJBObject) Util.copyObject(object, _orb());
				return ((DocumentRemote) so.servant).isIdentical(object0);
			} catch (Throwable ex) {
				Throwable ex0 = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex0);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public void remove() throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("remove", true);
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String _id = in.read_string();
					// RemoveException is the one declared application exception here. It is
					// recognised by its repository id and its value is read from the same reply
					// stream.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
					}
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					// The remarshal retry reuses remove(), so a RemoveException from the second
					// attempt reaches the caller unchanged.
					remove();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("remove", ((documentRemoteClass != null) ? documentRemoteClass : (documentRemoteClass = classForName("DocumentRemote"))));
			if (so == null) {
				remove();
				return;
			}
			try {
				((DocumentRemote) so.servant).remove();
			} catch (Throwable ex) {
				Throwable ex0 = (Throwable) Util.copyObject(ex, _orb());
				// A copied RemoveException is rethrown as is, because it is declared. Anything
				// else goes through Util.wrapException.
				if (ex0 instanceof RemoveException) {
					throw (RemoveException) ex0;
				}
				throw Util.wrapException(ex0);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

}
