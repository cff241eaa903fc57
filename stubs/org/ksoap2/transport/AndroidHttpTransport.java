// Stand-in for the ksoap2 library: a small SOAP 1.1 client. call() POSTs the envelope as text/xml with a
// SOAPAction header and puts the text of the result element into envelope.bodyIn as a SoapPrimitive.
// An HTTP error or a SOAP Fault throws an IOException.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class AndroidHttpTransport {

	/**
	 * Fixed at SOAP 1.1 whatever version the envelope was built with; real ksoap2 picks the
	 * envelope namespace from that version.
	 */
	static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	private final String url;

	public AndroidHttpTransport(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope) throws Exception {
		SoapObject request = (SoapObject) envelope.bodyOut;
		String tag = (envelope.dotNet ? "" : "n0:") + request.name;
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body><" + tag
				+ (envelope.dotNet ? " xmlns=\"" : " xmlns:n0=\"") + escape(request.namespace) + "\">");
		for (Map.Entry<String, Object> p : request.properties.entrySet()) {
			xml.append("<" + p.getKey() + ">" + escape(String.valueOf(p.getValue())) + "</" + p.getKey() + ">");
		}
		xml.append("</" + tag + "></soap:Body></soap:Envelope>");

		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		con.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
		OutputStream out = con.getOutputStream();
		out.write(xml.toString().getBytes("UTF-8"));
		out.close();

		int code = con.getResponseCode();
		if (code != 200 && code != 500) {
			throw new IOException("HTTP " + code + " " + con.getResponseMessage());
		}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document doc = factory.newDocumentBuilder().parse(code == 200 ? con.getInputStream() : con.getErrorStream());
		// A fault throws here in call; real ksoap2 puts a SoapFault into bodyIn and throws it from
		// getResponse.
		if (doc.getElementsByTagNameNS(ENV, "Fault").getLength() > 0) {
			throw new IOException("SOAP Fault: " + doc.getElementsByTagName("faultstring").item(0).getTextContent());
		}
		if (code != 200) {
			throw new IOException("HTTP " + code + " " + con.getResponseMessage());
		}
		// Body > <Method>Response > its first element, the result
		Node result = ((Element) doc.getElementsByTagNameNS(ENV, "Body").item(0)).getElementsByTagName("*").item(1);
		envelope.bodyIn = new SoapPrimitive(result.getTextContent());
	}

	static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
