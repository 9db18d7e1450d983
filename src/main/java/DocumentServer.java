/*
 * Starts document servers. initOrb configures and activates an ORB the same way for the server,
 * the client and the tests. deploy makes one BeanContainer, exports a DocumentBean for each name
 * through it, and writes each reference as text to NAME.ior, where DocumentClient.open reads it
 * back. main then blocks in orb.run to serve calls.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POAHelper;

/**
 * The start: java DocumentServer NAME... hosts one document for each name, writes its IOR to
 * NAME.ior and serves until stopped.
 */
public class DocumentServer {

	/**
	 * Sets up an ORB the way the server, the client and the tests all need it.
	 */
	static ORB initOrb() throws Exception {
		// These two are read when the first ORB class loads. Without the first, ORB.init fails
		// with "Multiple upper bounds not supported"; without the second, the ORB makes dynamic
		// proxies and _DocumentRemote_Stub never runs.
		System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
		System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
		Properties props = new Properties();
		// Without it Util.isLocal is always false and the stub's colocated branch never runs.
		props.setProperty("com.sun.corba.ee.ORBAllowLocalOptimization", "true");
		props.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
		ORB orb = ORB.init(new String[0], props);
		// Calls hang until the root POA's manager is active.
		POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
		return orb;
	}

	/**
	 * Deploys one DocumentBean for each name and writes its IOR to NAME.ior.
	 */
	static BeanContainer deploy(ORB orb, String... names) throws IOException {
		BeanContainer container = new BeanContainer(orb);
		for (String name : names) {
			// All beans share the one container, so their getEJBHome calls return the same
			// exported home. An existing NAME.ior is overwritten, and a repeated name exports a
			// second bean whose file replaces the first one's.
			String ior = orb.object_to_string(container.export(new DocumentBean(name, container)));
			Files.writeString(Path.of(name + ".ior"), ior);
			System.out.println("serving " + name + ", its IOR in " + name + ".ior");
		}
		return container;
	}

	public static void main(String[] names) throws Exception {
		ORB orb = initOrb();
		deploy(orb, names);
		orb.run();
	}

}
