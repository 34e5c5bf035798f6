/*
 * Keeps one auth token string in a lazily created, process-wide instance; callers fetch it through
 * getInstance and then read or replace the token on it.
 */
package com.cyvitec.sm.model;

/**
 * Class to store auth-token parameter.
 */
public class AuthTokenHolder {
	private String token;

    private static AuthTokenHolder instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public synchronized static AuthTokenHolder getInstance() {
        if (AuthTokenHolder.instance == null) {
            AuthTokenHolder.instance = new AuthTokenHolder();
        }
        return AuthTokenHolder.instance;
    }
    
	public String getToken() {
		return token;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
}
