/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each changed value to
 * it. Equality and hash code come from the wrapped function alone, so two wrappers around the same
 * function are equal and hash alike even when their kinds differ. The kind field picks a switch
 * branch in each method, but every branch does the same thing.
 */
package app.payment;

public final class  ObserverWrapper implements androidx.lifecycle.Observer {

   @Override
   public void onChanged(Object value) {
        // Kind does not change the outcome: every case, including default, passes the value
        // straight to the delegate.
        switch (kind){

            case 1:{
                delegate.invoke(value);
                return;
            }
            case 2:{
                delegate.invoke(value);
                return;
            }
            case 3:{
                delegate.invoke(value);
                return;
            }
            default: {
                delegate.invoke(value);
                return;
            }


        }


   }

    public ObserverWrapper(kotlin.jvm.functions.Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public final kotlin.jvm.functions.Function1 getDelegate() {
        switch (kind){

            case 1:{
                return delegate;

            }
            case 2:{
                return delegate;

            }
            case 3:{
                return delegate;

            }
            default: {
                return delegate;

            }


        }

    }

    @Override
    public boolean equals(Object other) {
        switch (kind){

            case 1:{
                // The Observer test is implied by the ObserverWrapper test, and null fails both,
                // so equals(null) returns false.
                if (other instanceof androidx.lifecycle.Observer && other instanceof ObserverWrapper) {
                    kotlin.jvm.functions.Function1 otherDelegate = ((ObserverWrapper) other).getDelegate();
                    // Intrinsics.areEqual is null-safe and otherwise uses the delegate's own
                    // equals, so function objects without an equals override compare by identity.
                    return kotlin.jvm.internal.Intrinsics.areEqual(delegate, otherDelegate);
                }

                return false;

            }
            case 2: {
                if (other instanceof androidx.lifecycle.Observer && other instanceof ObserverWrapper) {
                    kotlin.jvm.functions.Function1 otherDelegate = ((ObserverWrapper) other).getDelegate();
                    return kotlin.jvm.internal.Intrinsics.areEqual(delegate, otherDelegate);
                }

                return false;
            }
            case 3: {
                if (other instanceof androidx.lifecycle.Observer && other instanceof ObserverWrapper) {
                    kotlin.jvm.functions.Function1 otherDelegate = ((ObserverWrapper) other).getDelegate();
                    return kotlin.jvm.internal.Intrinsics.areEqual(delegate, otherDelegate);
                }

                return false;
            }

            default: {
                if (other instanceof androidx.lifecycle.Observer && other instanceof ObserverWrapper) {
                    kotlin.jvm.functions.Function1 otherDelegate = ((ObserverWrapper) other).getDelegate();
                    return kotlin.jvm.internal.Intrinsics.areEqual(delegate, otherDelegate);
                }

                return false;
            }


        }


   }

   @Override
   public int hashCode() {

        switch (kind){

            case 1:{
                // Hashes only the delegate, so wrappers that are equal also share a hash code.
                return delegate.hashCode();

            }
            case 2: {
                return delegate.hashCode();

            }
            case 3: {
                return delegate.hashCode();

            }

            default: {
                return delegate.hashCode();

            }


        }
   }

   public final int kind;
   /**
    * Set once in the constructor; getDelegate returns this same object for every kind.
    */
   public final kotlin.jvm.functions.Function1 delegate;
}
