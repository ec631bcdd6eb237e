/*
 * Unit-tests SignUpInteractor against two in-memory fakes, covering both the page-by-page
 * validation that builds up a User and signUp. Validation returns Result.Error with an
 * ApplicationErrors value, or Result.Success holding the interactor's own user state. Later steps
 * add their fields to that same state. signUp passes the user to the repository, remembers the
 * returned ID and token, and uploads a messaging token. Any failure along that path becomes the
 * result. JUnit makes a new class instance per test, so the fakes' recorded lists start empty in
 * every test.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.SignUpRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SignUpInteractorTest {

    /**
     * Records every user passed to signUp and every ID/token pair remembered, so tests can assert
     * what the interactor handed on. signUp always succeeds with ID 9, token "t-9" and the
     * password set to null.
     */
    private class FakeSignUpRepository : SignUpRepository {
        val signedUp = mutableListOf<User>()
        val remembered = mutableListOf<Pair<Int, String>>()

        override suspend fun signUp(user: User): Result<User> {
            // A copy is stored so that later changes to the caller's object cannot alter what the
            // test compares against.
            signedUp += user.copy()
            return Result.Success(user.copy(ID = 9, token = "t-9", password = null))
        }

        override fun rememberUser(userId: Int, userToken: String) {
            remembered += userId to userToken
        }
    }

    private val repository = FakeSignUpRepository()
    private val messaging = FakeCloudMessagingRepository()
    private val interactor = SignUpInteractor(repository, messaging)

    @Test
    fun accountDetailsNeedAllFieldsAValidEmailAndEqualPasswords() {
        // Each call breaks exactly one rule, so each expected error is isolated from the others.
        assertEquals(Result.Error(ApplicationErrors.EmptyFields), interactor.isAccountDetailsValid("anna@example.com", "", ""))
        assertEquals(Result.Error(ApplicationErrors.WrongEmail), interactor.isAccountDetailsValid("anna@", "pw", "pw"))
        assertEquals(
            Result.Error(ApplicationErrors.PasswordsDoNotMatch),
            interactor.isAccountDetailsValid("anna@example.com", "pw", "pw2")
        )

        // assertSame shows the success value is the very User held as state, not a copy, so the
        // caller and the interactor share one instance.
        val result = interactor.isAccountDetailsValid("anna@example.com", "pw", "pw") as Result.Success
        assertSame(interactor.getUserState(), result.value)
        assertEquals(User(email = "anna@example.com", password = "pw"), interactor.getUserState())
    }

    @Test
    fun personalAndJobDetailsNeedAllFields() {
        assertEquals(Result.Error(ApplicationErrors.EmptyFields), interactor.isPersonalDetailsValid("Acme", "", "Berg"))
        assertEquals(Result.Error(ApplicationErrors.EmptyFields), interactor.isJobDetailsValid("Pilot", "+49", ""))

        // The casts throw ClassCastException if a step returns an Error, so they act as assertions
        // that both steps succeed.
        interactor.isPersonalDetailsValid("Acme", "Anna", "Berg") as Result.Success
        interactor.isJobDetailsValid("Pilot", "+49", "1234") as Result.Success
        // Fields from the two steps end up in one User; every field not set by either step keeps
        // its constructor default.
        assertEquals(
            User(companyName = "Acme", firstName = "Anna", lastName = "Berg", jobTitle = "Pilot", countryCode = "+49", mobilePhone = "1234"),
            interactor.getUserState()
        )
    }

    @Test
    fun signUpRemembersTheUserAndUploadsTheToken() = runBlocking {
        val user = User(email = "anna@example.com", password = "pw", firstName = "Anna")
        val result = interactor.signUp(user)

        // The repository receives the user exactly as given, while the result carries the
        // repository's reply, whose ID 9 and token "t-9" are then remembered as one pair.
        assertEquals(listOf(user), repository.signedUp)
        assertEquals(9, (result as Result.Success).value.ID)
        assertEquals(listOf(9 to "t-9"), repository.remembered)
        // The messaging fake's token appearing as uploaded shows that signUp also uploads the
        // messaging token.
        assertEquals(listOf("fcm-1"), messaging.uploaded)
    }

    @Test
    fun aTokenFailureFailsTheSignUp() = runBlocking {
        // The token upload fails with Server, and that error becomes the sign-up's result even
        // though the repository's signUp itself succeeded.
        val interactor = SignUpInteractor(repository, FakeCloudMessagingRepository(upload = Result.Error(ApplicationErrors.Server)))
        assertEquals(Result.Error(ApplicationErrors.Server), interactor.signUp(User(email = "anna@example.com")))
    }
}
