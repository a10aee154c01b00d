/*
 * Pairs an InstanceProvider with a new, empty HashMap store; the Context argument is accepted but
 * not kept.
 */
package app.registry;

import android.content.Context;

import inject.InstanceProvider;

import java.util.HashMap;

public final class RegistryHolder {

    public final InstanceProvider data;

    public final HashMap store;

    public RegistryHolder(Context context, InstanceProvider data) {
        this.store =  new HashMap<>();
        this.data = data;
    }
}
