// Stand-in for the ksoap2 library: the base of SoapSerializationEnvelope. Only SOAP 1.1 is written.
package org.ksoap2;

public class SoapEnvelope {

	public static final int VER11 = 110;

	// The request (a SoapObject) and, after the call, the result (a SoapPrimitive).
	public Object bodyOut;
	public Object bodyIn;

	public SoapEnvelope(int version) {
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}
}
