/*
 * Loads the contact list from the repository, passing success or error results through without
 * filtering or sorting.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.model.dto.Contact
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ContactsRepository
import javax.inject.Inject

class ContactsInteractor @Inject constructor(
    private val repository: ContactsRepository
) {

    suspend fun getContacts(): Result<List<Contact>> {
       return repository.getContacts()
    }



}
