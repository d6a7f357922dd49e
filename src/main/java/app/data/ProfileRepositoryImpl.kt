/*
 * Routes each profile call to one of three collaborators and keeps no state of its own. getMe and
 * getMyProfile go to remote. Profile updates, password change and flag setting go to local, and
 * resets go to framework.
 */
package app.data

import app.api.BlobStore
import app.api.ProfileApi
import app.api.Resettable
import app.error.ErrorEntity
import app.profile2.ProfileEntity
import app.core.Either

class ProfileRepositoryImpl(
    val remote: ProfileApi,
    val local: BlobStore,
    val framework: Resettable,
) :     app.network.api.ProfileApi, ProfileApi, BlobStore, Resettable {
    override suspend fun updateProfile() = local.updateProfile()
    /**
     * Goes through reset(), so it reaches framework rather than local or remote.
     */
    override fun clearProfile() = reset()
    override suspend fun changePassword() = local.changePassword()
    override suspend fun setProfileFlag(flag: Long) = local.setProfileFlag(flag)
    override fun reset() = framework.reset()
    override suspend fun getMe(): Either<ErrorEntity, ProfileEntity.UserEntity> = remote.getMe()
    override suspend fun getMyProfile(): Either<ErrorEntity, ProfileEntity> = remote.getMyProfile()
}
