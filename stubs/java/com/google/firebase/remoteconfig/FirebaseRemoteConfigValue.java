// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (Firebase is not served):
// one value of the settings file, read as the types the app asks for.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    boolean asBoolean() throws IllegalArgumentException;

    long asLong() throws IllegalArgumentException;

    double asDouble() throws IllegalArgumentException;

    int getSource();
}
