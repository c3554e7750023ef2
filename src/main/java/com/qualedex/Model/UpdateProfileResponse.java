package com.qualedex.Model;

// Body of the profile-update answer read by Gson: the same keys as the social sign-in answer.
public class UpdateProfileResponse extends SocialResponseApi {
}
