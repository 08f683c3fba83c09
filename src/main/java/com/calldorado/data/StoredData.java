package com.calldorado.data;

/** Data the SDK keeps for a call; ClientConfig only holds a reference to it. */
public class StoredData {
}
