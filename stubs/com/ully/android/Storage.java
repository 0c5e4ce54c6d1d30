// Stand-in for the maker's unserved utility library com.ully.android: a storage handle; the app only declares fields of this type and calls no members.
package com.ully.android;

public class Storage {
}
