/*
 * Wraps Google Sign-In for one activity. The init block builds a client that also asks for the
 * user's email. onSignIn launches the sign-in intent with RC_SIGN_IN, so the result comes back to
 * the activity's onActivityResult. The caller then passes that result task to getLoginData, which
 * copies the profile fields into SocialLoginData. getLoginData then revokes access and signs out
 * on every path, so the client keeps no Google session between logins.
 */
package com.velvetix.customer.websinception.util

import android.app.Activity
import android.util.Log
import com.brinelin.poster.model.SocialLoginData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

class GoogleClient(val activity: Activity) {

    companion object {
        /**
         * Request code that marks the sign-in result in the activity's onActivityResult.
         */
        const val RC_SIGN_IN = 9001
    }

    private var mGoogleSignInClient: GoogleSignInClient? = null

    init {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
    }

    fun onSignIn() {
        mGoogleSignInClient?.let { client ->
            val singInIntent = client.signInIntent
            activity.startActivityForResult(singInIntent, RC_SIGN_IN)
        }
    }

    /**
     * Revoking disconnects the account from the app, so the next sign-in asks the user to choose
     * and consent again.
     */
    fun onAccessRevoke() {
        if (mGoogleSignInClient != null && mGoogleSignInClient != null) {
            mGoogleSignInClient!!.revokeAccess()
        }
    }

    fun onSignOut() {
        if (mGoogleSignInClient != null && mGoogleSignInClient != null) {
            mGoogleSignInClient!!.signOut()
        }
    }

    fun getLoginData(completedTask: Task<GoogleSignInAccount>): SocialLoginData? {

        try {
            val account: GoogleSignInAccount? =
                completedTask.getResult(ApiException::class.java)

            if (account != null) {
                // Null profile fields become empty strings, so SocialLoginData always receives
                // non-null values.
                val socialAuthId = account.id ?: ""
                Log.i("Google ID", socialAuthId)

                val firstName = account.givenName ?: ""
                Log.i("Google First Name", firstName)

                val lastName = account.familyName ?: ""
                Log.i("Google Last Name", lastName)

                // Example: a given name of "Ana" and a null family name give "Ana " with a
                // trailing space.
                val fullName = "$firstName $lastName"

                val email = account.email ?: ""
                Log.i("Google Email", email)

                // The photo Uri is turned into its string form through the template; without a
                // photo the field is "".
                val googleProfilePic = if (account.photoUrl != null) {
                    "${account.photoUrl}".also {
                        Log.i("Google Profile Pic URL", it)
                    }
                } else ""

                // The session is dropped as soon as the data has been read, before returning.
                onAccessRevoke()
                onSignOut()
                return SocialLoginData(
                    socialAuthId, fullName, firstName, lastName, email, googleProfilePic
                )
            }

        } catch (e: ApiException) {
            // getResult throws ApiException when sign-in fails or is cancelled; only the status
            // code is logged, then execution falls through to the cleanup below.
            Log.e("failed code=", e.statusCode.toString())
        }
        // Also reached when the task yields a null account, so every failure path still revokes
        // access and signs out.
        onAccessRevoke()
        onSignOut()
        return null
    }
}
