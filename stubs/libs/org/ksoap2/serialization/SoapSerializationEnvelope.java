// Stand-in for ksoap2-android (org.ksoap2, not served by any registry here): the envelope that
// writes a SoapObject request (its properties as child elements; xsi:type on each unless
// implicitTypes; dotNet puts the method element in its namespace as the default one, as ASP.NET
// services expect) and reads the reply's body into SoapObject / SoapPrimitive.
package org.ksoap2.serialization;

import java.util.HashMap;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * No getResponse here, unlike ksoap2, so callers read bodyIn, the whole response element.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    public boolean implicitTypes;
    public boolean dotNet;

    /** Value classes this envelope can write, with their xsd type names. */
    private final Map<Class<?>, String> types = new HashMap<>();

    public SoapSerializationEnvelope(int version) {
        super(version);
        types.put(String.class, "string");
        types.put(Integer.class, "int");
        types.put(Long.class, "long");
        types.put(Boolean.class, "boolean");
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public void addMapping(String namespace, String name, Class<?> clazz) {
        // The namespace is ignored and the mapping only names a type for writing; ksoap2 also uses
        // it to read elements of that type.
        types.put(clazz, name);
    }

    @Override
    protected void writeBody(StringBuilder out) {
        if (!(bodyOut instanceof SoapObject)) {
            super.writeBody(out);
            return;
        }
        SoapObject method = (SoapObject) bodyOut;
        String ns = method.getNamespace();
        if (ns == null || ns.isEmpty()) {
            out.append('<').append(method.getName()).append('>');
            writeProperties(out, method);
            out.append("</").append(method.getName()).append('>');
        } else if (dotNet) {
            out.append('<').append(method.getName()).append(" xmlns=\"").append(escape(ns)).append("\">");
            writeProperties(out, method);
            out.append("</").append(method.getName()).append('>');
        } else {
            out.append("<n0:").append(method.getName()).append(" xmlns:n0=\"").append(escape(ns)).append("\">");
            writeProperties(out, method);
            out.append("</n0:").append(method.getName()).append('>');
        }
    }

    private void writeProperties(StringBuilder out, SoapObject object) {
        for (int i = 0; i < object.getPropertyCount(); i++) {
            String name = object.getPropertyName(i);
            Object value = object.getProperty(i);
            if (value == null) {
                out.append('<').append(name).append(" i:nil=\"true\" />");
            } else if (value instanceof SoapObject) {
                out.append('<').append(name).append('>');
                writeProperties(out, (SoapObject) value);
                out.append("</").append(name).append('>');
            } else {
                String type = types.get(value.getClass());
                if (type == null) {
                    throw new RuntimeException("Cannot serialize: " + value);
                }
                out.append('<').append(name);
                if (!implicitTypes) out.append(" i:type=\"d:").append(type).append('"');
                out.append('>').append(escape(value.toString())).append("</").append(name).append('>');
            }
        }
    }

    @Override
    protected void parseBody(Element content) {
        bodyIn = content == null ? null : read(content);
    }

    /** An element with child elements becomes a SoapObject, a leaf a SoapPrimitive (null if nil). */
    private static Object read(Element element) {
        if ("true".equals(element.getAttributeNS(XSI, "nil"))) return null;
        Element first = firstElement(element);
        if (first == null) {
            return new SoapPrimitive(element.getNamespaceURI(), element.getLocalName(), element.getTextContent());
        }
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Node n = first; n != null; n = n.getNextSibling()) {
            if (n instanceof Element) object.addProperty(n.getLocalName(), read((Element) n));
        }
        return object;
    }
}
