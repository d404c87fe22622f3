package com.jalmetix.zachranka.cz.compatibility.user.v1;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

// Maps the legacy serialized user class onto this package's User
class HackedObjectInputStream extends ObjectInputStream {
    public HackedObjectInputStream(InputStream in)
        throws IOException
    {
        super(in);
    }

    @Override
    protected ObjectStreamClass readClassDescriptor()
        throws IOException, ClassNotFoundException
    {
        ObjectStreamClass resultClassDescriptor = super.readClassDescriptor();

        String name = resultClassDescriptor.getName();
        // Only this exact class name is redirected. Its field data is then read using the local
        // User layout, so User's fields must match the stored class.
        if(name.equals("com.jalmetix.zachranka.dataModel.User"))
            resultClassDescriptor = ObjectStreamClass.lookup(User.class);

        return resultClassDescriptor;
    }
}
