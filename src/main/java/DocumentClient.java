/*
 * Command-line client that reads an IOR file written by the server, turns it into a typed
 * DocumentRemote, sends each further argument as a Page and prints the server's analysis,
 * destroying its ORB afterward.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;

/**
 * The example: java DocumentClient FILE.ior [PAGE...] adds a page for each further argument to
 * the document that FILE.ior names and prints its analysis.
 */
public class DocumentClient {

	/**
	 * Reads an IOR file and narrows it; the ORB hands back a _DocumentRemote_Stub.
	 */
	static DocumentRemote open(ORB orb, String iorFile) throws IOException {
		org.omg.CORBA.Object ref = orb.string_to_object(Files.readString(Path.of(iorFile)).trim());
		return (DocumentRemote) PortableRemoteObject.narrow(ref, DocumentRemote.class);
	}

	public static void main(String[] args) throws Exception {
		ORB orb = DocumentServer.initOrb();
		try {
			// args[0] must be present; without it this throws ArrayIndexOutOfBoundsException
			// before any remote call.
			DocumentRemote document = open(orb, args[0]);
			for (int i = 1; i < args.length; i++) {
				document.addPage(new Page(args[i]));
			}
			System.out.println(document.analyze());
		} finally {
			// A client ORB keeps the JVM alive.
			orb.destroy();
		}
	}

}
