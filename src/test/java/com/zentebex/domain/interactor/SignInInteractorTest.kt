/*
 * Checks the order of work in SignInInteractor, using a fake repository and
 * FakeCloudMessagingRepository. Input is checked first. Then the repository signs in and the user
 * is remembered, and only then is a messaging token fetched and uploaded. A token failure fails
 * the whole sign-in, even though the user has already been remembered.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.SignInRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SignInInteractorTest {

    private class FakeSignInRepository : SignInRepository {
        val signIns = mutableListOf<String>()
        val remembered = mutableListOf<Pair<Int, String>>()

        /**
         * A fixed ID and token let the tests check exactly what is remembered.
         */
        override suspend fun signIn(email: String, password: String): Result<User> {
            signIns += email
            return Result.Success(User(ID = 3, email = email, token = "t-3"))
        }

        override fun rememberUser(userId: Int, userToken: String) {
            remembered += userId to userToken
        }

        override suspend fun recoveryPassword(email: String): Result<Unit> = Result.Success(Unit)
    }

    private val repository = FakeSignInRepository()

    @Test
    fun invalidInputIsWrongCredentialsWithoutARequest() = runBlocking {
        val interactor = SignInInteractor(repository, FakeCloudMessagingRepository())
        // An email with no dot after the @, a blank email and a blank password each give
        // WrongCredentials, and none of them reaches the repository.
        for ((email, password) in listOf("anna@example" to "pw", "" to "pw", "anna@example.com" to "")) {
            assertEquals(Result.Error(ApplicationErrors.WrongCredentials), interactor.signIn(email, password))
        }
        assertEquals(emptyList<String>(), repository.signIns)
    }

    @Test
    fun aTokenFailureFailsTheSignIn() = runBlocking {
        val messaging = FakeCloudMessagingRepository(token = Result.Error(ApplicationErrors.Firebase))
        val interactor = SignInInteractor(repository, messaging)

        assertEquals(Result.Error(ApplicationErrors.Firebase), interactor.signIn("anna@example.com", "pw"))
        // The user is still remembered although the result is an error, because remembering
        // happens before the token is fetched. Nothing is uploaded.
        assertEquals(listOf(3 to "t-3"), repository.remembered)
        assertEquals(emptyList<String>(), messaging.uploaded)
    }

    @Test
    fun aSignInRemembersTheUserAndUploadsTheToken() = runBlocking {
        val messaging = FakeCloudMessagingRepository()
        val result = SignInInteractor(repository, messaging).signIn("anna@example.com", "pw")

        // The returned value is the repository's user, with ID 3.
        assertEquals(3, (result as Result.Success).value.ID)
        assertEquals(listOf(3 to "t-3"), repository.remembered)
        assertEquals(listOf("fcm-1"), messaging.uploaded)
    }
}
