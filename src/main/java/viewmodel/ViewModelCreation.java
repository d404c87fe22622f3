/*
 * Creates a ViewModel for a Kotlin class through a ViewModelProvider.Factory, passing creation
 * extras when the factory supports them.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class ViewModelCreation {

    // Falls back to the older create overloads when the factory does not implement the newer ones.
    public static final ViewModel createViewModel(ViewModelProvider.Factory factory, KClass modelClass, CreationExtras extras) {
        try {
            // AbstractMethodError is thrown at runtime when the factory's class lacks the invoked
            // overload. In the last fallback the extras are not passed to the factory.
            return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
        } catch (AbstractMethodError e) {
            try {
                return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
            } catch (AbstractMethodError ignored) {
                return factory.create(JvmClassMappingKt.getJavaClass(modelClass));
            }
        }
    }
}
