// Stand-in for the ksoap2 library: the text of a SOAP result element.
package org.ksoap2.serialization;

public class SoapPrimitive {

	private final String value;

	public SoapPrimitive(String value) {
		this.value = value;
	}

	public String toString() {
		return value;
	}
}
