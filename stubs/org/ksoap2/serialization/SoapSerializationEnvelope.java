// Stand-in for the ksoap2 library: the envelope AndroidHttpTransport writes and fills.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {

	// true: the properties are written in the method's namespace, as ASP.NET services expect.
	public boolean dotNet;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	// The result text as a SoapPrimitive, set by AndroidHttpTransport.call.
	public Object getResponse() {
		return bodyIn;
	}
}
