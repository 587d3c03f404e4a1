package com.galvelor.nineexpress.model;

/**
 * The signed-in user that AppState holds; sign-in is not part of this app's screens.
 */
public class UserAccount {
}
