/*
 * Starts one server ORB with four exported documents and a separate client ORB that opens two of
 * them, then drives every DocumentRemote member through the stub. The static fields are shared by
 * all tests, so letter's counts hold only while addsPagesAndAnalyzes is its sole writer, and draft
 * and memo are each removed by exactly one test. deploy writes the .ior files to the working
 * directory and open reads them back.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.rmi.NoSuchObjectException;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Each job through _DocumentRemote_Stub, set up as DocumentServer and DocumentClient do. The
 * caller is a second ORB, so the stub takes its remote branch; the last test takes the colocated
 * one.
 */
class DocumentServiceTest {

	static ORB server;
	static ORB client;
	static BeanContainer container;
	static DocumentRemote report;
	static DocumentRemote letter;

	@BeforeAll
	static void serve() throws Exception {
		server = DocumentServer.initOrb();
		container = DocumentServer.deploy(server, "report", "letter", "draft", "memo");
		client = DocumentServer.initOrb();
		report = DocumentClient.open(client, "report.ior");
		letter = DocumentClient.open(client, "letter.ior");
		// Checks that setup really takes the remote path, though both ORBs live in one JVM.
		assertFalse(Util.isLocal((Stub) report));
	}

	@AfterAll
	static void stop() {
		client.destroy();
		server.destroy();
	}

	@Test
	void addsPagesAndAnalyzes() throws Exception {
		letter.addPage(new Page("one  two"));
		letter.addPage(new Page("\tthree\n"));
		letter.addPage(new Page(""));
		// Three pages, 2 + 1 + 0 words: the double space and the tab and newline each count as one
		// separator, and the empty page adds no words.
		assertEquals("pages: 3, words: 3", letter.analyze());
	}

	@Test
	void reachesHome() throws Exception {
		ObjectImpl home = (ObjectImpl) report.getEJBHome();
		// The home arrives as a reference and must match the container's own object, exported
		// through the tie registered in its constructor.
		assertTrue(home._is_equivalent(Util.getTie(container).thisObject()));
	}

	@Test
	void reachesDocumentThroughHandle() throws Exception {
		assertEquals("report", report.getHandle().getEJBObject().getPrimaryKey());
	}

	@Test
	void readsPrimaryKey() throws Exception {
		assertEquals("report", report.getPrimaryKey());
	}

	@Test
	void tellsIdentity() throws Exception {
		EJBObject same = report.getHandle().getEJBObject();
		assertTrue(report.isIdentical(same));
		assertFalse(report.isIdentical(letter));
	}

	@Test
	void removes() throws Exception {
		DocumentRemote draft = DocumentClient.open(client, "draft.ior");
		draft.remove();
		assertThrows(NoSuchObjectException.class, draft::analyze);
	}

	@Test
	void callsColocated() throws Exception {
		// Opening the IOR with the server ORB makes the stub local, so the calls reach the servant
		// without a second ORB.
		DocumentRemote memo = DocumentClient.open(server, "memo.ior");
		assertTrue(Util.isLocal((Stub) memo));
		memo.addPage(new Page("a b"));
		assertEquals("pages: 1, words: 2", memo.analyze());
		assertTrue(((ObjectImpl) memo.getEJBHome())._is_equivalent(Util.getTie(container).thisObject()));
		assertEquals("memo", memo.getHandle().getEJBObject().getPrimaryKey());
		memo.remove();
		assertThrows(NoSuchObjectException.class, memo::analyze);
	}

}
