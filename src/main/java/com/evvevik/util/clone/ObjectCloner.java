/*
 * Deep-copies objects by Java serialization: it writes the object to an in-memory buffer and reads
 * a new object graph back.
 */
package com.evvevik.util.clone;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.TreeMap;

public final class ObjectCloner
{
	/**
	 * Every object in the graph must be Serializable. A NotSerializableException or
	 * ClassNotFoundException is printed and null is returned. Closing the output stream before
	 * reading ensures all buffered bytes reach the buffer.
	 */
	private static Object deepCopy(Object toReturn)
	{
		try
		{
		   ByteArrayOutput baos = new ByteArrayOutput((byte) 0);
		   ObjectOutputStream oos = new ObjectOutputStream(baos); 
		   oos.writeObject(toReturn);
		   oos.flush();
		   oos.close();
		   ObjectInputStream ois = new ObjectInputStream(baos.toInputStream());
		   return ois.readObject();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		catch(ClassNotFoundException e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Returns null when copying fails; a null map copies to null.
	 */
	public static TreeMap copyTreeMap(TreeMap oldMap)
	{
		return (TreeMap)deepCopy(oldMap);
	}
}
