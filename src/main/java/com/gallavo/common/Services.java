/*
 * Fetches lists of audio files from a SOAP web service for a directory name, or for a directory
 * and one of its subdirectories. Both public methods follow the same path: build the request, wrap
 * it in a SOAP 1.1 envelope, post it through a new transport, and turn the primitive response into
 * a string. The two methods share only the namespace and endpoint fields, so they can be called in
 * any order.
 */
package com.gallavo.common;

import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

/**
 * Each call builds a fresh request, envelope and transport and returns the response as text. On
 * any failure it returns null instead, so callers can tell errors from data.
 */
public class Services 
{
	 final String NAMESPACE = "http://tempuri.org/";
	    
	  /**
	   * The endpoint is read once per instance from the "aarti.service.url" system property and
	   * falls back to the built-in address when the property is unset.
	   */
	  private final String URL = System.getProperty("aarti.service.url", "http://203.0.113.10/Aartisangrah.asmx");
	   
	 public String getAaries(String godName)
	 {
		 String METHOD_NAME="GetMp3Files";
		 // The action header is the namespace followed by the method name, so this call sends the
		 // namespace plus "GetMp3Files".
		 String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		 String res;
		 try 
		 {
			 SoapObject Request = new SoapObject(NAMESPACE,
			    METHOD_NAME);
			    
			    Request.addProperty("DirectoryName", godName);       
			    
			    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
			    			SoapEnvelope.VER11);
			    // The dotNet flag makes ksoap2 encode parameters the way ASP.NET services expect,
			    // with namespace-qualified elements.
			    envelope.dotNet = true;
			    envelope.setOutputSoapObject(Request);
			    AndroidHttpTransport androidHttpTransport = new AndroidHttpTransport(URL);
			    androidHttpTransport.call(SOAP_ACTION, envelope);
			    // The cast assumes a single primitive result. Any other result type throws
			    // ClassCastException, which is caught below and gives null.
			    SoapPrimitive resultsRequestSOAP = (SoapPrimitive) envelope.getResponse();
			    Log.v("URL is",URL);
			    Log.v("SOAP_ACTION is",""+SOAP_ACTION);
				 // If the service returns no body, the cast yields null and toString throws
				 // NullPointerException. That exception is caught below, so the caller gets null.
				 res = resultsRequestSOAP.toString();
		 }
		    catch (Exception e) 
		    {
		     res = null;
		     // After any failure in the chain above (network, cast or null), the exception is
		     // logged and the method returns null.
		     Log.v("Exception getGodList","<<<<<<<<<<<<<<<" + e);
		    }
		 return res;
	 }

	 /**
	  * This works like getAaries, but it sends two parameters, DirectoryName and then
	  * SubDirectoryName, to the GetMp3FilesFromSubDir operation.
	  */
	 public String getMp3FilesFromSubDir(String godName,String subDirectoryName) 
	 {
		 String METHOD_NAME="GetMp3FilesFromSubDir";
		 String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		 String res;
		 try 
		 {
			 SoapObject Request = new SoapObject(NAMESPACE,
			    METHOD_NAME);
			    
			    Request.addProperty("DirectoryName", godName);   
			    Request.addProperty("SubDirectoryName", subDirectoryName);
			    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
			    			SoapEnvelope.VER11);
			    envelope.dotNet = true;
			    envelope.setOutputSoapObject(Request);
			    AndroidHttpTransport androidHttpTransport = new AndroidHttpTransport(URL);
			    androidHttpTransport.call(SOAP_ACTION, envelope);
			    SoapPrimitive resultsRequestSOAP = (SoapPrimitive) envelope.getResponse();
			    Log.v("URL is",URL);
			    Log.v("SOAP_ACTION is",""+SOAP_ACTION);
				 res = resultsRequestSOAP.toString();
		 }
		    catch (Exception e) 
		    {
		     res = null;
		     Log.v("Exception getGodList","<<<<<<<<<<<<<<<" + e);
		    }
		 return res;
	 }

	
}
