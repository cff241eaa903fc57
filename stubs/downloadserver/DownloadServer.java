// Stand-in for the app's download service (the SOAP web service com.gallavo.common.Services calls): a small
// SOAP 1.1 server over a folder of audio files, which also serves those files over HTTP on 127.0.0.1.
//
//   java -cp target/classes:<android-all jar> downloadserver.DownloadServer <folder> <port>
//   and point the app at it: -Daarti.service.url=http://127.0.0.1:<port>/Aartisangrah.asmx
// Tests: new DownloadServer().start(folder, 0), getPort(), stop().
//
// GetMp3Files(DirectoryName) answers the files of <folder>/<DirectoryName>/, GetMp3FilesFromSubDir(DirectoryName,
// SubDirectoryName) those of <folder>/<DirectoryName>/<SubDirectoryName>/ (sub-folders are left out). Folder
// names match ignoring case, as the app spells them both ways (Durga/durga, Aarti/aarti). The result is the
// files' download URLs, one a line, in file-name order (com.gallavo.parser.GodDetailsParser reads it). A missing
// folder gives a SOAP Fault.
//
// The app takes the URLs by position, so the names must sort in the order it expects: start each file name
// with a two-digit number.
//   <God>/00_....mp3 the chalisa, then <God>/01_..., 02_... the aartis in the order of the god's *_title_hindi
//   array (Ganeshpanchratnam/ has no chalisa: 01_... is its first title);
//   <God>/aarti/01_..., 02_... the aartis in that same order; <God>/chalisa/ the chalisa alone;
//   ShivTandav/Aarti/ and HanumaanAstak/Aarti/ one file each.
// The app sends the gods as Ganesh, Hanuman, Laxmi, Durga, Ram, Krishna, Shiv, SaiBaba, Shani, Saraswati and
// Ganeshpanchratnam, and saves each file under its own name.
package downloadserver;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class DownloadServer implements HttpHandler {

	static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	private File folder;
	private HttpServer server;

	public static void main(String[] args) throws Exception {
		DownloadServer s = new DownloadServer();
		s.start(new File(args[0]), Integer.parseInt(args[1]));
		System.out.println("Service at http://127.0.0.1:" + s.getPort() + "/Aartisangrah.asmx");
	}

	public void start(File folder, int port) throws IOException {
		this.folder = folder;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	// POST: a SOAP call. GET /<path>: the file <folder>/<path>.
	public void handle(HttpExchange ex) throws IOException {
		int code = 200;
		byte[] body;
		if (ex.getRequestMethod().equals("POST")) {
			String xml;
			try {
				xml = call(ex);
			} catch (Exception e) {
				code = 500;
				xml = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escape(e.toString()) + "</faultstring></soap:Fault>";
			}
			body = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>" + xml
					+ "</soap:Body></soap:Envelope>").getBytes("UTF-8");
			ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		} else {
			File file = new File(folder, ex.getRequestURI().getPath());
			if (file.isFile()) {
				body = Files.readAllBytes(file.toPath());
			} else {
				code = 404;
				body = new byte[0];
			}
		}
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	private String call(HttpExchange ex) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document doc = factory.newDocumentBuilder().parse(ex.getRequestBody());
		Element call = (Element) ((Element) doc.getElementsByTagNameNS(ENV, "Body").item(0)).getElementsByTagName("*").item(0);
		String method = call.getLocalName();
		File dir = find(folder, text(call, "DirectoryName"));
		if (method.equals("GetMp3FilesFromSubDir")) {
			dir = find(dir, text(call, "SubDirectoryName"));
		} else if (!method.equals("GetMp3Files")) {
			throw new Exception("Unknown method " + method);
		}
		File[] files = dir.listFiles();
		if (files == null) {
			throw new Exception("No folder " + dir.getName());
		}
		Arrays.sort(files);
		StringBuilder urls = new StringBuilder();
		for (File f : files) {
			if (f.isFile()) {
				String path = f.getPath().substring(folder.getPath().length());
				urls.append((urls.length() > 0 ? "\n" : "") + new URI("http", null, "127.0.0.1", getPort(), path, null, null).toASCIIString());
			}
		}
		return "<" + method + "Response xmlns=\"" + call.getNamespaceURI() + "\"><" + method + "Result>" + escape(urls.toString())
				+ "</" + method + "Result></" + method + "Response>";
	}

	private static String text(Element call, String name) {
		return call.getElementsByTagNameNS("*", name).item(0).getTextContent();
	}

	// The entry of dir named name, ignoring case.
	private static File find(File dir, String name) {
		File[] files = dir.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i].getName().equalsIgnoreCase(name)) {
				return files[i];
			}
		}
		return new File(dir, name);
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
