// Stand-in for the ksoap2 library: a SOAP request, its namespace, method name and properties in order.
package org.ksoap2.serialization;

import java.util.LinkedHashMap;

public class SoapObject {

	public final String namespace;
	public final String name;
	public final LinkedHashMap<String, Object> properties = new LinkedHashMap<String, Object>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String name, Object value) {
		properties.put(name, value);
		return this;
	}
}
