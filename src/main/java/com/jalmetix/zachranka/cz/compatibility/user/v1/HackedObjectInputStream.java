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
        // The legacy User class and the legacy classes stored with it are redirected. Their field data
        // is then read using the local layouts, so the local classes must match the stored ones.
        if(name.equals("com.jalmetix.zachranka.dataModel.User"))
            resultClassDescriptor = ObjectStreamClass.lookup(User.class);
        else if(name.startsWith("com.jalmetix.zachranka.dataModel.")) {
            String localName = "com.jalmetix.zachranka.cz.compatibility.user.v1."
                + name.substring("com.jalmetix.zachranka.dataModel.".length());
            try {
                ObjectStreamClass local = ObjectStreamClass.lookup(
                    Class.forName(localName, false, User.class.getClassLoader()));
                if(local != null)
                    resultClassDescriptor = local;
            } catch(ClassNotFoundException e) {
                // no local counterpart; keep the stored descriptor
            }
        }

        return resultClassDescriptor;
    }
}
